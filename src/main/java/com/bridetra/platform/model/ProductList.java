/*
 * Response body holding one raw list of products, stored and returned as is.
 */
package com.bridetra.platform.model;

import java.util.List;

public class ProductList extends BaseResponse {
    private List products;

    public List getProducts() {
        return products;
    }

    public void setProducts(List pro) {
        products = pro;
    }
}

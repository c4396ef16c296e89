/*
 * Plain holder for a named raw list of items. It does not extend BaseResponse, unlike the response
 * models.
 */
package com.bridetra.platform.ui.model;

import java.util.List;

public class Section{
	private String name;
	private List items;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setItems(List items) {
		this.items = items;
	}
	public List getItems() {
		return items;
	}
	
}

/*
 * Stand-in for the Baidu platform SDK's order (billing service, not rebuilt).
 */
package com.baidu.platformsdk;

/**
 * Plain holder of one order's fields, each setter storing its value as given and each getter
 * returning it unchanged.
 */
public class PayOrderInfo {
	private String cooperatorOrderSerial;
	private String productName;
	private long totalPriceCent;
	private int ratio;
	private String extInfo;

	public String getCooperatorOrderSerial() {
		return cooperatorOrderSerial;
	}

	public void setCooperatorOrderSerial(String serial) {
		cooperatorOrderSerial = serial;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String name) {
		productName = name;
	}

	public long getTotalPriceCent() {
		return totalPriceCent;
	}

	public void setTotalPriceCent(long cent) {
		totalPriceCent = cent;
	}

	public int getRatio() {
		return ratio;
	}

	public void setRatio(int r) {
		ratio = r;
	}

	public String getExtInfo() {
		return extInfo;
	}

	public void setExtInfo(String ext) {
		extInfo = ext;
	}
}

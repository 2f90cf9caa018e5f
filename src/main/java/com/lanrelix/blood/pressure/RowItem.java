/*
 * Holds the fields of one list entry. ItemAdapter reads only the title and the image URL. Every
 * field has a setter, but only title, imageUrl and packageName have getters in this class.
 */
package com.lanrelix.blood.pressure;

public class RowItem {

	/**
	 * Until its setter runs, each String field stays null and each int field stays zero; nothing
	 * here checks or defaults them.
	 */
	private String title;
	private String imageUrl;
	private String packageName;
	private String url;
	private int gridOrderId;
	private int id;
	private String viewType;
	private String categoryId;
	private int orderId;
	private int exitOrderId;


	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public void setExitOrderId(int exitOrderId) {
		this.exitOrderId = exitOrderId;
	}

	public String getPackageName() {
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setGridOrderId(int gridOrderId) {
		this.gridOrderId = gridOrderId;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setViewType(String viewType) {
		this.viewType = viewType;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}



	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}

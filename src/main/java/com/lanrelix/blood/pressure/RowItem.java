package com.lanrelix.blood.pressure;

/**
 * Data for one list row; only the title and image URL are read by ItemAdapter.
 */
public class RowItem {

	private String title;
	private String imageUrl;
	private String subtitle;
	private String detail;
	private int count;
	private int id;
	private String code;
	private String category;
	private int rank;
	private int color;


	public void setCategory(String category) {
		this.category = category;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setCode(String code) {
		this.code = code;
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

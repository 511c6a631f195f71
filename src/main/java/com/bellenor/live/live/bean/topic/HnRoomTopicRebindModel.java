/*
 * Holds four display strings for one room topic entry; the constructor fills every field at once,
 * and each setter replaces one value without checks, so any field may be null.
 */
package com.bellenor.live.live.bean.topic;

public class HnRoomTopicRebindModel{
	private String headerUrl;
	private String categoryName;
	private String content;
	private String waitNum;
	
	/**
	 * waitNum is kept as a String, so callers format or parse the count themselves.
	 */
	public HnRoomTopicRebindModel(String headerUrl,String categoryName,String content,String waitNum){
		this.headerUrl = headerUrl;
		this.categoryName = categoryName;
		this.content = content;
		this.waitNum = waitNum;
	}
	
	public String getCategoryName() {
		return categoryName;
	}

	public String getContent() {
		return content;
	}

	public String getHeaderUrl() {
		return headerUrl;
	}

	public String getWaitNum() {
		return waitNum;
	}

	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setHeaderUrl(String headerUrl) {
		this.headerUrl = headerUrl;
	}

	public void setWaitNum(String waitNum) {
		this.waitNum = waitNum;
	}
}

/*
 * Holds one page of messages: a count, the page's MessageConten list and a total page count, each
 * set independently. Each MessageConten carries content, initiator, a read flag, type, receive
 * date, title and a turnRule string. The read state and the date are kept as text.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;
import java.util.List;

public class MessageEntity implements Serializable{
private int count;
/**
 * Null until setList runs; getList returns this same list, not a copy.
 */
private List<MessageConten> list;
private int totalPage;

	public int getCount() {
		return count;
	}
	public List<MessageConten> getList() {
		return list;
	}
	public int getTotalPage() {
		return totalPage;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setList(List<MessageConten> list) {
		this.list = list;
	}
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
	/**
	 * Static and Serializable, so items can be created without an outer instance and serialized
	 * along with it.
	 */
	public static class MessageConten implements Serializable{
		private String content;
		private String initiator;
		/**
		 * A string rather than a boolean, so callers compare its text; null until set.
		 */
		private String isRead;
		private int messageType;
		private String receiveDate;
		private String title;
		private String turnRule;
		
		public String getContent() {
			return content;
		}
		public String getInitiator() {
			return initiator;
		}
		public String getIsRead() {
			return isRead;
		}
		public int getMessageType() {
			return messageType;
		}
		public String getReceiveDate() {
			return receiveDate;
		}
		public String getTitle() {
			return title;
		}
		public String getTurnRule() {
			return turnRule;
		}
		public void setContent(String content) {
			this.content = content;
		}
		public void setInitiator(String initiator) {
			this.initiator = initiator;
		}
		public void setIsRead(String isRead) {
			this.isRead = isRead;
		}
		public void setMessageType(int messageType) {
			this.messageType = messageType;
		}
		public void setReceiveDate(String receiveDate) {
			this.receiveDate = receiveDate;
		}
		public void setTitle(String title) {
			this.title = title;
		}
		public void setTurnRule(String turnRule) {
			this.turnRule = turnRule;
		}
		

	}
}

/*
 * Holds one message's type, text and long time value through accessors, plus a public isReadFlag
 * that starts false.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;

public class MessageContenEntity implements Serializable{
		private int message_type;
		private String msg_content;
		private long time;
		
		/**
		 * Public with no getter or setter, so code reads and writes it directly; no method here
		 * changes it.
		 */
		public boolean isReadFlag = false;
		
		public int getMessage_type() {
			return message_type;
		}
		public String getMsg_content() {
			return msg_content;
		}
		public long getTime() {
			return time;
		}
		public void setMessage_type(int message_type) {
			this.message_type = message_type;
		}
		public void setMsg_content(String msg_content) {
			this.msg_content = msg_content;
		}
		public void setTime(long time) {
			this.time = time;
		}
		
		
}

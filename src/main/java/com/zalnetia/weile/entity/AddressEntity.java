/*
 * Plain address record holding an id, a name and parent and child ids, all filled through setters.
 */
package com.zalnetia.weile.entity;

public class AddressEntity {
	private int address_id;
	private String address_name;
	private int child_id;
	private int parent_id;

	public int getAddress_id() {
		return address_id;
	}

	public String getAddress_name() {
		return address_name;
	}

	public int getChild_id() {
		return child_id;
	}

	public int getParent_id() {
		return parent_id;
	}

	public void setAddress_id(int address_id) {
		this.address_id = address_id;
	}

	public void setAddress_name(String address_name) {
		this.address_name = address_name;
	}

	public void setChild_id(int child_id) {
		this.child_id = child_id;
	}

	public void setParent_id(int parent_id) {
		this.parent_id = parent_id;
	}
	/**
	 * Returns only the name, so anything that renders this object through toString, such as an
	 * ArrayAdapter, shows just the address name.
	 */
	@Override
	public String toString() {
		return address_name;
	}
}

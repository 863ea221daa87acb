/*
 * Defines a shop category node that may hold a list of child categories of the same type, so a
 * two-level category menu can be built as a tree. Each node carries an id, a display name, two
 * image URLs, an optional parent link and two public view-state fields. A static factory returns a
 * fixed sample tree. The remaining methods read or write single fields, except `getNameAsTitle`,
 * which can fall back to the parent's name, and the two type checks, which compare the id with
 * fixed sentinel strings.
 */
package com.zalnetia.weile.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LeShopTypeGsonEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Sentinel classId values, kept as strings so they can be compared directly with `classId`;
	 * `isMoreType` tests against TYPE_MORE_ID and `isSpecialType` against TYPE_SPECIAL_ID.
	 */
	public static final String TYPE_JOIN_ID = "-66666666";
	public static final String TYPE_SPECIAL_ID = "-77777777";
	public static final String TYPE_MORE_ID = "-88888888"; // 更多ID
	public static final String TYPE_ALL_ID = "0"; // 全部ID

	private String normalImageUrl;
	private String selectedImageUrl;

	private String classId;

	private String name;

	/**
	 * Only `getNameAsTitle` reads this link. `setSubClass` does not fill it in on the children, so
	 * it stays null until `setParent` is called.
	 */
	private LeShopTypeGsonEntity parent;

	/**
	 * Child categories. The field holds whatever list `setSubClass` was given, with no copy, and
	 * it is null on a node that was never given one.
	 */
	private List<LeShopTypeGsonEntity> subClass;

	/**
	 * Public mutable view state, false by default; the methods of this class neither read nor
	 * write it.
	 */
	public boolean selected;

	/**
	 * Public position value, 0 by default; like `selected`, it is left to callers to set and read.
	 */
	public int groupPosition;

	/**
	 * Builds a new sample tree on each call, so callers can mutate the result without affecting
	 * later calls. It holds 10 top-level nodes: ids "1111" and "2222" with 3 children each, then
	 * eight nodes that all repeat id "333" and the same name, with 6 children each. No node gets a
	 * parent, image URLs, `selected` or `groupPosition`.
	 */
	public static List<LeShopTypeGsonEntity> getTestTypes() {

		// `lEntity` and `cEntity` are reused for every top-level node and child, so each one must
		// be added to its list before the variable is reassigned.
		LeShopTypeGsonEntity lEntity;
		LeShopTypeGsonEntity cEntity;
		List<LeShopTypeGsonEntity> list = new ArrayList<LeShopTypeGsonEntity>();
		List<LeShopTypeGsonEntity> sList;

		lEntity = new LeShopTypeGsonEntity();
		lEntity.setName("好当家");
		lEntity.setClassId("1111");
		// A fresh list per top-level node, so no two nodes share a child list.
		sList = new ArrayList<LeShopTypeGsonEntity>();

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类一");
		cEntity.setClassId("1");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类二");
		cEntity.setClassId("2");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类三");
		cEntity.setClassId("3");
		sList.add(cEntity);

		// The list is attached by reference, so children added to `sList` after this line would
		// still show up under `lEntity`.
		lEntity.setSubClass(sList);
		list.add(lEntity);

		lEntity = new LeShopTypeGsonEntity();
		lEntity.setName("好生活");
		lEntity.setClassId("2222");
		sList = new ArrayList<LeShopTypeGsonEntity>();

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类一");
		cEntity.setClassId("11");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类二");
		cEntity.setClassId("12");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类三");
		cEntity.setClassId("13");
		sList.add(cEntity);

		lEntity.setSubClass(sList);
		list.add(lEntity);

		// From here on the data repeats: the same id and name appear for several top-level nodes,
		// so code that looks nodes up by classId or name will find more than one match.
		lEntity = new LeShopTypeGsonEntity();
		lEntity.setName("好吃的");
		lEntity.setClassId("333");
		sList = new ArrayList<LeShopTypeGsonEntity>();

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类一");
		cEntity.setClassId("21");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类二");
		cEntity.setClassId("22");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		// Child classIds are not unique within a list. In each "333" list, "23" appears four
		// times: once for the third child and three times for the identical entries below.
		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		lEntity.setSubClass(sList);
		list.add(lEntity);

		lEntity = new LeShopTypeGsonEntity();
		lEntity.setName("好吃的");
		lEntity.setClassId("333");
		sList = new ArrayList<LeShopTypeGsonEntity>();

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类一");
		cEntity.setClassId("21");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类二");
		cEntity.setClassId("22");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		lEntity.setSubClass(sList);
		list.add(lEntity);

		lEntity = new LeShopTypeGsonEntity();
		lEntity.setName("好吃的");
		lEntity.setClassId("333");
		sList = new ArrayList<LeShopTypeGsonEntity>();

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类一");
		cEntity.setClassId("21");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类二");
		cEntity.setClassId("22");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		lEntity.setSubClass(sList);
		list.add(lEntity);

		lEntity = new LeShopTypeGsonEntity();
		lEntity.setName("好吃的");
		lEntity.setClassId("333");
		sList = new ArrayList<LeShopTypeGsonEntity>();

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类一");
		cEntity.setClassId("21");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类二");
		cEntity.setClassId("22");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		lEntity.setSubClass(sList);
		list.add(lEntity);

		lEntity = new LeShopTypeGsonEntity();
		lEntity.setName("好吃的");
		lEntity.setClassId("333");
		sList = new ArrayList<LeShopTypeGsonEntity>();

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类一");
		cEntity.setClassId("21");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类二");
		cEntity.setClassId("22");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		lEntity.setSubClass(sList);
		list.add(lEntity);

		lEntity = new LeShopTypeGsonEntity();
		lEntity.setName("好吃的");
		lEntity.setClassId("333");
		sList = new ArrayList<LeShopTypeGsonEntity>();

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类一");
		cEntity.setClassId("21");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类二");
		cEntity.setClassId("22");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		lEntity.setSubClass(sList);
		list.add(lEntity);

		lEntity = new LeShopTypeGsonEntity();
		lEntity.setName("好吃的");
		lEntity.setClassId("333");
		sList = new ArrayList<LeShopTypeGsonEntity>();

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类一");
		cEntity.setClassId("21");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类二");
		cEntity.setClassId("22");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		lEntity.setSubClass(sList);
		list.add(lEntity);

		lEntity = new LeShopTypeGsonEntity();
		lEntity.setName("好吃的");
		lEntity.setClassId("333");
		sList = new ArrayList<LeShopTypeGsonEntity>();

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类一");
		cEntity.setClassId("21");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类二");
		cEntity.setClassId("22");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		cEntity = new LeShopTypeGsonEntity();
		cEntity.setName("分类2三");
		cEntity.setClassId("23");
		sList.add(cEntity);

		lEntity.setSubClass(sList);
		list.add(lEntity);

		// Returns the list with all ten nodes in insertion order.
		return list;

	}

	public String getClassId() {
		return classId;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the parent's name when this node's name is the literal "全部" and a parent is set;
	 * otherwise it returns its own name. For example, a child named "全部" whose parent is named
	 * "好当家" yields "好当家". The same child with no parent yields "全部", and a node with a null name
	 * yields null.
	 */
	public String getNameAsTitle() {
		String name = null;
		// The literal is on the left of `equals`, so a null `name` gives false here instead of
		// throwing.
		if ("全部".equals(this.name) && null != parent) {
			name = parent.getName();
		} else {
			name = this.name;
		}
		return name;
	}

	public String getNormalImageUrl() {
		return normalImageUrl;
	}

	public LeShopTypeGsonEntity getParent() {
		return parent;
	}

	public String getSelectedImageUrl() {
		return selectedImageUrl;
	}

	public List<LeShopTypeGsonEntity> getSubClass() {
		return subClass;
	}

	/**
	 * True only when classId equals TYPE_MORE_ID exactly. The constant is on the left, so a null
	 * classId returns false.
	 */
	public boolean isMoreType() {
		return TYPE_MORE_ID.equals(classId);
	}

	/**
	 * Same comparison as `isMoreType`, against TYPE_SPECIAL_ID; a null classId returns false.
	 */
	public boolean isSpecialType() {
		return TYPE_SPECIAL_ID.equals(classId);
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNormalImageUrl(String normalImageUrl) {
		this.normalImageUrl = normalImageUrl;
	}

	/**
	 * Sets only this side of the link and does not add this node to the parent's `subClass`;
	 * callers keep the two in step.
	 */
	public void setParent(LeShopTypeGsonEntity parent) {
		this.parent = parent;
	}

	public void setSelectedImageUrl(String selectedImageUrl) {
		this.selectedImageUrl = selectedImageUrl;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list through either reference are
	 * seen by both. The children's `parent` fields are left unchanged.
	 */
	public void setSubClass(List<LeShopTypeGsonEntity> subClass) {
		this.subClass = subClass;
	}

}

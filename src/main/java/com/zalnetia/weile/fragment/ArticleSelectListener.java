package com.zalnetia.weile.fragment;

/**
 * Receives the path of the image chosen in {@link ImagePickerFragment}.
 */
public interface ArticleSelectListener {

	void onArticleSelected(String article);
}

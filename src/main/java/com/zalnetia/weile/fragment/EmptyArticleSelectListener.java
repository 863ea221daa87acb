package com.zalnetia.weile.fragment;

/**
 * A {@link ArticleSelectListener} for {@link ImagePickerFragment}.
 */
final class EmptyArticleSelectListener implements ArticleSelectListener {

	/**
	 * Ignores every path. It is used until onAttach installs the host activity as the listener.
	 */
	@Override
	public void onArticleSelected(String article) {}

}

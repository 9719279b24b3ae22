/*
 * Declares the view callbacks for a refreshable, paged list; most of them carry a tag string
 * beside the data or message.
 */
package com.zl.lvshi.view;

import com.zl.lvshi.base.MvpView;
import com.zl.lvshi.base.PageInfoBase;
import com.zl.lvshi.base.ResultBase;

public interface RefreshListMvpView extends MvpView {
    void onLoadResponse(String tag, int loadType);

    void showEmpty(String tag);

    void onRefreshResult(PageInfoBase datas, String tag);

    void onPageResult(ResultBase<PageInfoBase> resultBase, PageInfoBase datas);

    void onLoadMoreResult(PageInfoBase datas, String tag);

    void showLoadFair(String msg, String tag);
}

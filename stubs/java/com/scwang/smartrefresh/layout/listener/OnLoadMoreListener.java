/* Stand-in for SmartRefreshLayout 1.x's OnLoadMoreListener: called when the user pulls up at the bottom. */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}

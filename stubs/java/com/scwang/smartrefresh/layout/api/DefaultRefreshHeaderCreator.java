/* Stand-in for SmartRefreshLayout 1.x's DefaultRefreshHeaderCreator: makes the default header view. */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.view.View;

public interface DefaultRefreshHeaderCreator {

    View createRefreshHeader(Context context, RefreshLayout layout);
}

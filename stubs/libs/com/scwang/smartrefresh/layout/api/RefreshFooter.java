// Stand-in for com.scwang.smartrefresh.layout.api.RefreshFooter (SmartRefreshLayout 1.x, not served):
// marks a View shown at the bottom while loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}

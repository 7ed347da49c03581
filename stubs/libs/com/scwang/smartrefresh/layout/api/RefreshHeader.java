// Stand-in for com.scwang.smartrefresh.layout.api.RefreshHeader (SmartRefreshLayout 1.x, not served):
// marks a View shown at the top while refreshing.
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}

/*
 * Runs on the main handler after a parse. A non-null container is cached by activity and page id
 * for reuse in onViewCreated, then the callback receives the result, null included.
 */
package com.dorvinia.lizhifm.page.json;

import com.dorvinia.lizhifm.page.json.cards.PageContainer;

final class PageModelDeliverTask implements Runnable {
    final PageContainer container;
    final ParseJsonTask task;

    PageModelDeliverTask(ParseJsonTask task, PageContainer container) {
        this.task = task;
        this.container = container;
    }
    
    @Override
    public final void run() {
        if (container != null) {
            PageContainer.putCache(task.fragment.getActivity(), task.fragment.pageId, container);
        }
        task.callback.onPageModelLoaded(container);
    }
}

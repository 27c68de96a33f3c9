package com.dorvinia.lizhifm.page.json.cards;

/**
 * 页面项标记接口
 */
public interface PageItemListener {
}

/*
 * Base fragment for radio program lists; atTop starts true and scroll listeners update it.
 */
package com.dorvinia.lizhifm.activities.fm.fragment;

/**
 * 列表是否滚动到顶部
 */
public abstract class BaseRadioProgramFragment extends BaseFragment {
    public boolean atTop = true;
}

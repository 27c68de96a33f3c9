/*
 * The concrete registry behind BaseDao, holding a back-reference to the BaseDao that created it.
 */
package com.dorvinia.lizhifm.sdk.listener;

final class DefaultRegistry extends ListenerRegistry<Object, String>{

    final BaseDao owner;
    DefaultRegistry(BaseDao basedao1) {
        owner = basedao1;
    }
}

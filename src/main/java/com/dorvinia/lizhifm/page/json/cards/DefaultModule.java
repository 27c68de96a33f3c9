/*
 * Adds nothing to ProgramListComponent; every behaviour is inherited unchanged.
 */
package com.dorvinia.lizhifm.page.json.cards;

public class DefaultModule extends ProgramListComponent {
}

package com.dorvinia.lizhifm.model.config;

/**
 * The outcome of one ad command, as AdCmdReportDataScene reports it: the report's id, its extra
 * string (cover), the result code (programCount) and the result's description (tagsText).
 */
public final class AdConfig {
	public String reportId;
	public String cover;
	public int programCount;
	public String tagsText;
}

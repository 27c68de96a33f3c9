package com.dorvinia.lizhifm.liveplayer;

public final class R {
	public static final class raw {
		public static final int libarm = 0x7f060000;
	}
	
	public static final class string {
	    public static final int app_name = 0x7f07006a;
	    
	    public static final int live_network_alert_title = 0x7f0702f1;
	    public static final int live_network_alert_msg = 0x7f0702f0;
	    public static final int live_network_alert_cancel = 0x7f0702ee;
	    public static final int live_network_alert_continue_play = 0x7f0702ef;
	    
	    public static final int live_network_failed_title = 0x7f0702f4;
	    public static final int live_network_failed_msg = 0x7f0702f3;
	    public static final int live_network_failed_know = 0x7f0702f2;
    }
}

package com.alvidex.tt.activity.frag;

/**
 * 摄影：即筛选的 SjFragmentSaixuan
 */
public class Fragmentsheying extends SjFragmentSaixuan {
}

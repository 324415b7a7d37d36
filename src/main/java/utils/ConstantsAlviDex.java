/*
 * Holds one HTTP endpoint URL as a shared public static string constant.
 */
package utils;

public class ConstantsAlviDex {
    public static final String URl_ShangJia="http://192.168.1.121:8080/shangcheng/meishi/shangjia.action";//商家
}

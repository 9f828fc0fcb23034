/*
 * Subclasses JPush's JCommonService unchanged, adding no fields or overrides.
 */
package com.velnofen.cartoon1119.jpush;

import cn.jpush.android.service.JCommonService;

public class CustomService extends JCommonService {
}

package com.we.base.utils.bean;

/**
 * 对象转换, 即框架的 com.we.core.db.util.BeanTransferUtil
 */
public class BeanTransferUtil extends com.we.core.db.util.BeanTransferUtil {
}

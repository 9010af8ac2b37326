/*
 * Stand-in for the com.we.core framework (outside code), written from how the project's files call it.
 */
package com.we.core.db.util;

import com.we.core.common.util.DateUtil;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.util.ClassUtils;

/**
 * 对象转换: 按同名属性复制
 */
public class BeanTransferUtil {

    public static <T> T toObject(Object source, Class<T> clazz) {
        if (source == null) {
            return null;
        }
        T target = BeanUtils.instantiateClass(clazz);
        copy(source, target);
        return target;
    }

    public static <T> List<T> toList(Collection<?> sources, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        if (sources != null) {
            for (Object source : sources) {
                list.add(toObject(source, clazz));
            }
        }
        return list;
    }

    /**
     * 同名属性从 source 复制到 target; 数值类型互转, Date 转字符串, null 不复制
     */
    public static void copy(Object source, Object target) {
        if (source == null || target == null) {
            return;
        }
        for (PropertyDescriptor targetPd : BeanUtils.getPropertyDescriptors(target.getClass())) {
            Method writer = targetPd.getWriteMethod();
            PropertyDescriptor sourcePd = BeanUtils.getPropertyDescriptor(source.getClass(), targetPd.getName());
            if (writer == null || sourcePd == null || sourcePd.getReadMethod() == null) {
                continue;
            }
            try {
                Object value = sourcePd.getReadMethod().invoke(source);
                Object converted = convert(value, ClassUtils.resolvePrimitiveIfNecessary(writer.getParameterTypes()[0]));
                if (converted != null) {
                    writer.invoke(target, converted);
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("属性复制失败: " + targetPd.getName(), e);
            }
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null || type.isInstance(value)) {
            return value;
        }
        if (value instanceof Number) {
            Number n = (Number) value;
            if (type == Long.class) {
                return n.longValue();
            }
            if (type == Integer.class) {
                return n.intValue();
            }
            if (type == Short.class) {
                return n.shortValue();
            }
            if (type == Byte.class) {
                return n.byteValue();
            }
            if (type == Double.class) {
                return n.doubleValue();
            }
            if (type == Float.class) {
                return n.floatValue();
            }
        }
        if (value instanceof Date && type == String.class) {
            return DateUtil.Date2String((Date) value);
        }
        return null;
    }
}

/*
 * Stand-in for the com.we.core framework (outside code), written from how the project's files call it.
 */
package com.we.core.db.form;

import com.we.core.db.util.BeanTransferUtil;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 表单/实体转换: toEntity() 把同名属性复制到泛型参数 T 的新对象
 */
public interface ITransferEntity<T> {

    @SuppressWarnings("unchecked")
    default T toEntity() {
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType
                        && ((ParameterizedType) type).getRawType() == ITransferEntity.class) {
                    Type arg = ((ParameterizedType) type).getActualTypeArguments()[0];
                    return BeanTransferUtil.toObject(this, (Class<T>) arg);
                }
            }
        }
        throw new IllegalStateException(getClass() + " 未声明 ITransferEntity 的泛型参数");
    }
}

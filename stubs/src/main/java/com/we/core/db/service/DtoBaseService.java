/*
 * Stand-in for the com.we.core framework (outside code), written from how the project's files call it.
 */
package com.we.core.db.service;

import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.Util;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.entity.BaseEntity;
import com.we.core.db.idgen.IIdGen;
import com.we.core.db.page.Page;
import com.we.core.db.util.BeanTransferUtil;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validator;

import org.apache.ibatis.session.RowBounds;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.GenericTypeResolver;

import tk.mybatis.mapper.entity.Example;

/**
 * 通用增删改查: 参数复制成实体经 tk.mybatis 写库, 实体复制成 DTO 返回
 *
 * @param <D> DAO
 * @param <E> 实体
 * @param <T> DTO
 */
public abstract class DtoBaseService<D extends BaseMapper<E>, E extends BaseEntity, T> {

    @Autowired
    protected D baseMapper;

    @Autowired
    protected IIdGen idGenerator;

    @Autowired(required = false)
    private Validator validator;

    private final Class<E> entityClass;

    private final Class<T> dtoClass;

    @SuppressWarnings("unchecked")
    protected DtoBaseService() {
        Class<?>[] types = GenericTypeResolver.resolveTypeArguments(getClass(), DtoBaseService.class);
        this.entityClass = (Class<E>) types[1];
        this.dtoClass = (Class<T>) types[2];
    }

    public T add(Object param) {
        check(param);
        E entity = BeanTransferUtil.toObject(param, entityClass);
        if (entity.getId() <= 0) {
            entity.setId(idGenerator.getId());
        }
        Date now = new Date();
        entity.setCreateTime(now);
        entity.setUpdateTime(now);
        entity.setDeleteMark(false);
        baseMapper.insert(entity);
        return toDto(entity);
    }

    public List<T> batchAdd(List<?> params) {
        List<T> list = new ArrayList<>();
        if (params != null) {
            for (Object param : params) {
                list.add(add(param));
            }
        }
        return list;
    }

    /**
     * 只改参数里有的属性, 其余保持原值
     */
    public int update(Object param) {
        check(param);
        E update = BeanTransferUtil.toObject(param, entityClass);
        E entity = baseMapper.selectByPrimaryKey(update.getId());
        if (entity == null) {
            return 0;
        }
        BeanTransferUtil.copy(param, entity);
        entity.setUpdateTime(new Date());
        return baseMapper.updateByPrimaryKey(entity);
    }

    public int batchUpdate(List<?> params) {
        int count = 0;
        if (params != null) {
            for (Object param : params) {
                count += update(param);
            }
        }
        return count;
    }

    public int delete(long id) {
        return baseMapper.deleteByPrimaryKey(id);
    }

    public int batchDelete(List<Long> idList) {
        if (Util.isEmpty(idList)) {
            return 0;
        }
        Example example = new Example(entityClass);
        example.createCriteria().andIn("id", idList);
        return baseMapper.deleteByExample(example);
    }

    public T get(long id) {
        return toDto(baseMapper.selectByPrimaryKey(id));
    }

    /**
     * 以参数里与实体同名的属性为条件查一条
     */
    public T get(Object param) {
        Example example = new Example(entityClass);
        Example.Criteria criteria = example.createCriteria();
        Set<String> properties = propertiesOf(entityClass);
        for (PropertyDescriptor pd : BeanUtils.getPropertyDescriptors(param.getClass())) {
            if (pd.getReadMethod() != null && properties.contains(pd.getName())) {
                Object value = invoke(pd, param);
                if (value != null) {
                    criteria.andEqualTo(pd.getName(), value);
                }
            }
        }
        List<E> list = baseMapper.selectByExampleAndRowBounds(example, new RowBounds(0, 1));
        return list.isEmpty() ? null : toDto(list.get(0));
    }

    public List<T> list(List<Long> idList, Page page) {
        if (Util.isEmpty(idList)) {
            return new ArrayList<>();
        }
        Example example = new Example(entityClass);
        example.createCriteria().andIn("id", idList);
        return list(example, page);
    }

    /**
     * paramMap 的 key 是实体属性名(或列名), 值相等为条件
     */
    public List<T> list(Map<String, Object> paramMap, Page page) {
        Example example = new Example(entityClass);
        Example.Criteria criteria = example.createCriteria();
        Set<String> properties = propertiesOf(entityClass);
        if (paramMap != null) {
            paramMap.forEach((key, value) -> {
                String property = properties.contains(key) ? key : toCamel(key);
                if (!properties.contains(property)) {
                    throw ExceptionUtil.pEx("无效的查询字段: " + key);
                }
                criteria.andEqualTo(property, value);
            });
        }
        return list(example, page);
    }

    protected T toDto(E entity) {
        return BeanTransferUtil.toObject(entity, dtoClass);
    }

    private List<T> list(Example example, Page page) {
        example.orderBy("id");
        List<E> entities;
        if (page == null || page.getPageSize() <= 0) {
            entities = baseMapper.selectByExample(example);
        } else {
            page.setTotal(baseMapper.selectCountByExample(example));
            entities = baseMapper.selectByExampleAndRowBounds(example, new RowBounds(page.getOffset(), page.getPageSize()));
        }
        return entities.stream().map(this::toDto).collect(Collectors.toList());
    }

    private void check(Object param) {
        if (validator == null || param == null) {
            return;
        }
        Set<ConstraintViolation<Object>> violations = validator.validate(param);
        if (!violations.isEmpty()) {
            ConstraintViolation<Object> v = violations.iterator().next();
            throw ExceptionUtil.pEx(v.getPropertyPath() + " " + v.getMessage());
        }
    }

    private static Set<String> propertiesOf(Class<?> clazz) {
        Set<String> set = new HashSet<>();
        for (PropertyDescriptor pd : BeanUtils.getPropertyDescriptors(clazz)) {
            if (pd.getWriteMethod() != null) {
                set.add(pd.getName());
            }
        }
        return set;
    }

    private static Object invoke(PropertyDescriptor pd, Object target) {
        try {
            return pd.getReadMethod().invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String toCamel(String column) {
        StringBuilder sb = new StringBuilder();
        boolean upper = false;
        for (char c : column.toCharArray()) {
            if (c == '_') {
                upper = true;
            } else {
                sb.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return sb.toString();
    }
}

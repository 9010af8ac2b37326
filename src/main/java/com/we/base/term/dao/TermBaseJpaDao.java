/*
 * Repository for term entities, typed by entity, DTO and Long id. Its finder methods are named in
 * the Spring Data derived-query form, for lookups by name, id set, product type and app id.
 */
package com.we.base.term.dao;

import com.we.base.term.dto.TermDto;
import com.we.base.term.entity.TermEntity;
import com.we.core.db.jpa.IBaseRepository;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.data.domain.Pageable;

public interface TermBaseJpaDao
		extends IBaseRepository<TermEntity, TermDto, Long> {

	/**
	 * @Description: 根据名称查找term
	 */
	List<TermEntity> findByName(@Param("name") String name);

	/**
	* @Description: 根据idList 查找termList
	*/
	List<TermEntity> findByIdIn(@Param("idList") Collection<Long> ids);

	/**
	 * 
	 * @Title: findTop10ByIdIn
	 * @Description: 根据idList过滤,并返回前10
	 */
	List<TermEntity> findTop10ByIdIn(@Param("idList") Collection<Long> ids,Pageable pageable);

	/**
	 * In that naming, only entities whose deleteMark is false are matched for the given product
	 * type.
	 */
	List<TermEntity> findByProductTypeAndDeleteMarkFalse(@Param("productType")int productType);

	List<TermEntity> findByAppId(@Param("appId") long appId);

	List<TermEntity> findByAppIdIn(@Param("appIdList") Collection<Long> appIdList);

}

/*
 * Transactional Spring service for the user-bind records. Generic add, update, delete and list
 * calls are forwarded to the DtoBaseService base class, which works from parameter objects and
 * returns DTOs. The three lookups by external id, local id or external number go straight to the
 * injected mapper. Because the class carries Spring's @Transactional, each public call runs in a
 * transaction. As a result, a runtime exception inside a batch call rolls back that whole call
 * under Spring's default rules.
 */
package com.we.base.user.service;

import com.we.base.user.dao.ChpeduUserBindBaseDao;
import com.we.base.user.dto.ChpeduUserBindDto;
import com.we.base.user.entity.ChpeduUserBindEntity;
import com.we.base.user.param.ChpeduUserBindAddParam;
import com.we.base.user.param.ChpeduUserBindUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
@Transactional
public class ChpeduUserBindBaseService extends DtoBaseService<ChpeduUserBindBaseDao,ChpeduUserBindEntity, ChpeduUserBindDto> implements IChpeduUserBindBaseService {

	/**
	 * Separate handle on the same mapper type the base class is parameterised with, used for the
	 * three custom lookups below.
	 */
	@Autowired
	private ChpeduUserBindBaseDao chpeduUserBindBaseDao;

	@Override
	public ChpeduUserBindDto addOne(ChpeduUserBindAddParam objectAdd) {
		return super.add(objectAdd);
	}

	public List<ChpeduUserBindDto> addBatch(List<ChpeduUserBindAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(ChpeduUserBindUpdateParam objectUpdate) {
		return super.update(objectUpdate);
	}

	public int updateBatch(List<ChpeduUserBindUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	@Override
	public int delete(long id) {
		return super.delete(id);
	}

	public List<ChpeduUserBindDto> list(List<Long> idList, Page page) {
		return super.list(idList, page);
	}

	public List<ChpeduUserBindDto> list(Map<String,Object> paramMap, Page page) {
		return super.list(paramMap, page);
	}

	public ChpeduUserBindDto getByChpeduUserId(String chpeduUserId) {
		return chpeduUserBindBaseDao.getByChpeduUserId(chpeduUserId);
	}

	public ChpeduUserBindDto getByZhlUserId(long zhlUserId) {
		return chpeduUserBindBaseDao.getByZhlUserId(zhlUserId);
	}

	public ChpeduUserBindDto getByChpeduUserNumber(String cpeduUserNumber) {
		return chpeduUserBindBaseDao.getByChpeduUserNumber(cpeduUserNumber);
	}

}

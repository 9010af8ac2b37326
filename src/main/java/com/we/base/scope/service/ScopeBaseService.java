/*
 * Serves scope records through IScopeBaseService. Add, update and delete calls go to the generic
 * methods inherited from DtoBaseService, while the list and manager queries call the injected
 * ScopeBaseDao mapper directly. Paging is passed to the mapper as a Page object.
 */
package com.we.base.scope.service;

import com.we.base.scope.dao.ScopeBaseDao;
import com.we.base.scope.dto.ScopeDto;
import com.we.base.scope.dto.ScopeManageDto;
import com.we.base.scope.entity.ScopeEntity;
import com.we.base.scope.param.ScopeAddParam;
import com.we.base.scope.param.ScopeManagerListForm;
import com.we.base.scope.param.ScopeUpdateParam;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ScopeBaseService extends DtoBaseService<ScopeBaseDao, ScopeEntity, ScopeDto> implements IScopeBaseService {

	@Autowired
	private ScopeBaseDao scopeBaseDao;

	@Override
	public ScopeDto addOne(ScopeAddParam scopeAddParam) {
		return super.add(scopeAddParam);
	}

	public List<ScopeDto> addBatch(List<ScopeAddParam> objectAddList) {
		return super.batchAdd(objectAddList);
	}

	@Override
	public int updateOne(ScopeUpdateParam scopeUpdateParam) {
		return super.update(scopeUpdateParam);
	}

	public int updateBatch(List<ScopeUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	@Override
	public int delete(long id) {
		// This must call the inherited delete through super, because an unqualified call here
		// would recurse into this same override.
		return super.delete(id);
	}

	/**
	 * This overload takes a list of ids and removes them in one batch through the inherited
	 * batchDelete.
	 */
	public int delete(List<Long> idList) {
		return super.batchDelete(idList);
	}

	public List<ScopeDto> list(List<Long> idList, Page page) {
		return scopeBaseDao.listByIds(idList, page);
	}

	public List<ScopeDto> list(Map<String, Object> paramMap, Page page) {
		return scopeBaseDao.listByKeys(paramMap, page);
	}


	public List<ScopeDto> listByUserId(long userId) {
		return scopeBaseDao.listByUserId(userId);
	}

	/**
	 * 删除管辖权数据
	 */
	public int deleteManagerScope(long userId, int type, String roleId) {
		// The values are passed to the mapper unchanged, and the mapper's int result is returned
		// as it is.
		return scopeBaseDao.deleteManagerScope(userId, type, roleId);
	}

	public Page<ScopeManageDto> queryScopeManager(ScopeManagerListForm form, Page page) {
		// The mapper's rows are stored into the given page with setList, and that call's result is
		// returned.
		return page.setList(scopeBaseDao.queryScopeManager(form, page));
	}
}

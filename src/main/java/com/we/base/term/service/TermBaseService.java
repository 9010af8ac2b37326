/*
 * Service that turns term parameter objects into data calls. Single and batch add, update and
 * delete go to the inherited DtoBaseService methods. The list methods either call a dedicated
 * TermBaseDao query or build a key-to-value map for listByKeys. Overloads without a Page pass null
 * as the page to the mapper.
 */
package com.we.base.term.service;

import com.we.base.common.param.BaseAppIdParam;
import com.we.base.term.dao.TermBaseDao;
import com.we.base.term.dto.TermDto;
import com.we.base.term.entity.TermEntity;
import com.we.base.term.enums.TermEnum;
import com.we.base.term.params.TermAddParam;
import com.we.base.term.params.TermGetByNameParam;
import com.we.base.term.params.TermProductTypeParam;
import com.we.base.term.params.TermUpdateParam;
import com.we.core.common.util.MapUtil;
import com.we.core.db.page.Page;
import com.we.core.db.service.DtoBaseService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TermBaseService
		extends DtoBaseService<TermBaseDao, TermEntity, TermDto>
		implements ITermBaseService {
	/**
	 * App id whose terms form the default set; listByDefault() filters the "app_id" key on this
	 * value, 0.
	 */
	public static final long DEFAULT_APPID=0;
	@Autowired
	private TermBaseDao termBaseDao;


	/**
	 * The name is the only filter key and no page is passed, so the result is a list, not a single
	 * term.
	 */
	public List<TermDto> getByName(TermGetByNameParam termGetByNameParam) {
		Map<String, Object> paramMap = MapUtil.map();
		paramMap.put("name",
				termGetByNameParam.getName());
		return termBaseDao.listByKeys(paramMap, null);
	}

	@Override
	public TermDto addOne(TermAddParam objectAdd) {
		return super.add(objectAdd);

	}

	public List<TermDto> addBatch(List<TermAddParam> objectAddList) {
		return super.batchAdd(objectAddList);

	}

	@Override
	public int updateOne(TermUpdateParam objectUpdate) {

		return super.update(objectUpdate);
	}

	public int updateBatch(List<TermUpdateParam> objectUpdateList) {
		return super.batchUpdate(objectUpdateList);
	}

	public int delete(List<Long> idList) {

		return super.batchDelete(idList);
	}

	public List<TermDto> list(List<Long> idList, Page page) {
		return termBaseDao.listByIds(idList, page);
	}

	/**
	 * The filter key comes from TermEnum.PRODUCT_TYPE, not a literal, so it has to match the key
	 * listByKeys expects for that column.
	 */
	public List<TermDto> list(TermProductTypeParam termProductTypeParam,
			Page page) {
		Map paramMap = MapUtil.map(TermEnum.PRODUCT_TYPE.value(),
				termProductTypeParam.getProductType());
		return termBaseDao.listByKeys(paramMap, page);
	}

	public List<TermDto> listByAppId(BaseAppIdParam baseAppIdParam, Page page) {
		return this.termBaseDao.listByAppId(baseAppIdParam.getAppId(), page);
	}

	/**
	 * Unlike the paged overload, which calls the mapper's own listByAppId query, this one filters
	 * listByKeys on the "app_id" key.
	 */
	public List<TermDto> listByAppId(BaseAppIdParam baseAppIdParam) {
		Map<String, Object> paramMap = MapUtil.map();
		paramMap.put("app_id", baseAppIdParam.getAppId());

		return termBaseDao.listByKeys(paramMap, null);
	}

	public List<TermDto> listByDefault(Page page) {
		return this.termBaseDao.listByDefault(page);
	}

	public List<TermDto> listByDefault() {
		Map<String, Object> paramMap = MapUtil.map();
		paramMap.put("app_id", DEFAULT_APPID);
		return termBaseDao.listByKeys(paramMap, null);
	}

	/**
	 * page must be non-null here because setList is called on it. The mapper rows go into the
	 * page, and the page returned by setList is the result.
	 */
	public Page<TermDto> listByDefaultOrAppId(BaseAppIdParam baseAppIdParam, Page page) {
		return page.setList(this.termBaseDao.listByDefaultOrAppId(baseAppIdParam.getAppId(), page));
	}

	public List<TermDto> listByDefaultOrAppId(BaseAppIdParam baseAppIdParam) {
		return termBaseDao.listByDefaultOrAppId(baseAppIdParam.getAppId(), null);
	}

	public List<TermDto> findBylists(List<Long> ids) {

		return this.termBaseDao.listByIds(ids,null);
	}

	public List<TermDto> list(Map<String,Object> paramMap, Page page) {
		return termBaseDao.listByKeys(paramMap,page);
	}
}

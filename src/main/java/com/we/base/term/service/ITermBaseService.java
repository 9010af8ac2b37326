package com.we.base.term.service;

import com.we.base.common.param.BaseAppIdParam;
import com.we.base.common.service.IBaseService;
import com.we.base.term.dto.TermDto;
import com.we.base.term.params.TermAddParam;
import com.we.base.term.params.TermGetByNameParam;
import com.we.base.term.params.TermProductTypeParam;
import com.we.base.term.params.TermUpdateParam;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 学段基础服务接口
 */
public interface ITermBaseService extends IBaseService<TermDto, TermAddParam, TermUpdateParam> {

	/**
	 * 根据id获取学段
	 */
	TermDto get(long id);

	/**
	 * 根据名称获取学段(全部)
	 */
	List<TermDto> getByName(TermGetByNameParam termGetByNameParam);

	/**
	 * 根据产品类型分页查询学段
	 */
	List<TermDto> list(TermProductTypeParam termProductTypeParam, Page page);

	/**
	 * 根据应用id查询学段(分页)
	 */
	List<TermDto> listByAppId(BaseAppIdParam baseAppIdParam, Page page);

	/**
	 * 根据应用id查询学段
	 */
	List<TermDto> listByAppId(BaseAppIdParam baseAppIdParam);

	/**
	 * 查询默认学段(分页)
	 */
	List<TermDto> listByDefault(Page page);

	/**
	 * 查询默认学段
	 */
	List<TermDto> listByDefault();

	/**
	 * 查询默认学段及该应用id的学段(分页)
	 */
	Page<TermDto> listByDefaultOrAppId(BaseAppIdParam baseAppIdParam, Page page);

	/**
	 * 查询默认学段及该应用id的学段
	 */
	List<TermDto> listByDefaultOrAppId(BaseAppIdParam baseAppIdParam);

	/**
	 * 根据id列表查询学段
	 */
	List<TermDto> findBylists(List<Long> ids);
}

package com.we.base.scope.dao;

import com.we.base.scope.dto.ScopeDto;
import com.we.base.scope.dto.ScopeManageDto;
import com.we.base.scope.entity.ScopeEntity;
import com.we.base.scope.param.ScopeManagerListForm;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface ScopeBaseDao extends BaseMapper<ScopeEntity> {

	/**
	 * 根据id列表批量查询作用域
	 *
	 * @param idList id列表
	 * @param page   分页
	 * @return 作用域列表
	 */
	List<ScopeDto> listByIds(@Param("idList") List<Long> idList, Page page);

	/**
	 * 根据键值对查询作用域列表
	 *
	 * @param paramMap 参数列表
	 * @param page     分页
	 * @return 作用域列表
	 */
	List<ScopeDto> listByKeys(@Param("paramMap") Map<String, Object> paramMap, Page page);

	/**
	 * 根据用户id查询作用域列表
	 *
	 * @param userId 用户id
	 * @return 作用域列表
	 */
	List<ScopeDto> listByUserId(@Param("userId") long userId);

	/**
	 * 根据用户id、类型、角色id删除管辖权数据
	 */
	int deleteManagerScope(@Param("userId") long userId, @Param("type") int type,@Param("roleId")  String roleId);

	/**
	 * 查询可管理作用域列表
	 */
	List<ScopeManageDto> queryScopeManager(@Param("form") ScopeManagerListForm form, Page page);
}

package com.we.base.subject.dao;

import com.we.base.subject.dto.SubjectDto;
import com.we.base.subject.entity.SubjectEntity;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;

public interface SubjectBaseDao extends BaseMapper<SubjectEntity> {

    /**
     * 根据ids列表分页查询主题列表信息
     *
     * @param idList
     * @param page
     * @return
     */
    List<SubjectDto> listByIds(@Param("idList") List<Long> idList, Page page);

    /**
     * 根据条件分页查询主题列表信息
     *
     * @param paramMap
     * @param page
     * @return
     */
    List<SubjectDto> listByKeys(@Param("paramMap") Map<String, Object> paramMap, Page page);


    /**
     * 根据appId分页查询主题列表信息
     *
     * @param appId
     * @param page
     * @return
     */
    List<SubjectDto> listByAppId(@Param("appId") long appId, Page page);

    /**
     * 查询默认主题列表
     *
     * @param page
     * @return
     */
    List<SubjectDto> listByDefault(Page page);

    /**
     * 查询默认主题列表或者对应appid列表
     *
     * @param appId
     * @param page
     * @return
     */
    List<SubjectDto> listByDefaultOrAppId(@Param("appId") long appId, Page page);

    /**
     * 根据ids查询主题列表
     */
    List<SubjectDto> findBySubjectDto(@Param("ids") List<Long> ids);

    /**
     * Unlike the list methods, this takes no Page, so nothing here limits how many rows come back.
     */
    List<SubjectDto> findAll();

    /**
     * The subject id is bound under the name "id".
     */
    List<SubjectDto> listBySubjectId(@Param("id")Long id);
}

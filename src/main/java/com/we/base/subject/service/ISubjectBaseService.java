package com.we.base.subject.service;

import com.we.base.common.param.BaseParam;
import com.we.base.common.service.IBaseService;
import com.we.base.subject.dto.SubjectDto;
import com.we.base.subject.param.SubjectAddParam;
import com.we.base.subject.param.SubjectGetByNameParam;
import com.we.base.subject.param.SubjectUpdateParam;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * @classDesc: 功能描述:(主题基础服务接口)
 */
public interface ISubjectBaseService extends IBaseService<SubjectDto, SubjectAddParam, SubjectUpdateParam> {

    /**
     * 根据id获取主题信息对象
     */
    SubjectDto get(long id);

    /**
     * 根据名称获取主题信息对象(全部)
     */
    List<SubjectDto> getByName(SubjectGetByNameParam subjectGetByNameParam);

    /**
     * 根据appId分页查询主题列表信息
     */
    List<SubjectDto> listByAppId(BaseParam baseParam, Page page);

    /**
     * 根据appId查询主题列表信息
     */
    List<SubjectDto> listByAppId(BaseParam baseParam);

    /**
     * 查询默认主题列表(分页)
     */
    List<SubjectDto> listByDefault(BaseParam baseParam, Page page);

    /**
     * 查询默认主题列表
     */
    List<SubjectDto> listByDefault(BaseParam baseParam);

    /**
     * 查询默认主题列表或者对应appid列表(分页)
     */
    List<SubjectDto> listByDefaultOrAppId(BaseParam baseParam, Page page);

    /**
     * 查询默认主题列表或者对应appid列表
     */
    List<SubjectDto> listByDefaultOrAppId(BaseParam baseParam);

    /**
     * 根据id查询主题列表
     */
    List<SubjectDto> listBySubjectId(Long id);

    /**
     * 根据ids查询主题列表
     */
    List<SubjectDto> findBySubjectDto(List<Long> ids);

    /**
     * 查询全部主题
     */
    List<SubjectDto> findAll();
}

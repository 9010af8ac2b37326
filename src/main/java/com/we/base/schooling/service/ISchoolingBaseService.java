package com.we.base.schooling.service;

import com.we.base.common.param.BaseAppIdParam;
import com.we.base.common.service.IBaseService;
import com.we.base.schooling.dto.SchoolingDto;
import com.we.base.schooling.param.SchoolingAddParam;
import com.we.base.schooling.param.SchoolingGetByNameParam;
import com.we.base.schooling.param.SchoolingUpdateParam;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * @describe： 学历 基础服务接口
 */
public interface ISchoolingBaseService extends IBaseService<SchoolingDto, SchoolingAddParam, SchoolingUpdateParam> {

    /**
     * 根据学历名称获取学历数据(全部)
     *
     * @param param
     * @return
     */
    List<SchoolingDto> getByName(SchoolingGetByNameParam param);

    /**
     * 根据应用ID查询学历列表（分页）
     *
     * @param param
     * @param page
     * @return
     */
    List<SchoolingDto> listByAppId(BaseAppIdParam param, Page page);

    /**
     * 根据应用ID查询学历列表（不分页）
     *
     * @param param
     * @return
     */
    List<SchoolingDto> listByAppId(BaseAppIdParam param);

    /**
     * 查询默认学历列表（分页）
     *
     * @param page
     * @return
     */
    List<SchoolingDto> listByDefault(Page page);

    /**
     * 查询默认学历列表（不分页）
     *
     * @return
     */
    List<SchoolingDto> listByDefault();

    /**
     * 查询默认学历列表及指定应用ID的学历列表（分页）
     *
     * @param param
     * @param page
     * @return
     */
    List<SchoolingDto> listByDefaultOrAppId(BaseAppIdParam param, Page page);

    /**
     * 查询默认学历列表及指定应用ID的学历列表（不分页）
     * @param param
     * @return
     */
    List<SchoolingDto> listByDefaultOrAppId(BaseAppIdParam param);
}

/*
 * MyBatis mapper for channel data bindings, adding to BaseMapper a search by parameter object with
 * and without paging.
 */
package com.we.base.thirduser.dao;

import com.we.base.thirduser.dto.WxeduDataBindDto;
import com.we.base.thirduser.entity.WxeduDataBindEntity;
import com.we.base.thirduser.param.WxeduDataBindSearchParam;
import com.we.core.db.base.BaseMapper;
import com.we.core.db.page.Page;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * 微校渠道数据绑定表*的数据访问接口
 * 

 */
public interface WxeduDataBindBaseDao extends BaseMapper<WxeduDataBindEntity> {

    /**
     * MyBatis keys statements by method name, so both overloads reach the same mapped statement.
     */
    List<WxeduDataBindDto> listByParam(@Param("param")WxeduDataBindSearchParam param);

    /**
     * Same search, with the page object also bound under the name page.
     */
    List<WxeduDataBindDto> listByParam(@Param("param")WxeduDataBindSearchParam param, @Param("page") Page page);
}

/*
 * Declares access lookups by name, by id and as full or paged lists, on top of the generic add,
 * update, delete and list operations inherited from IBaseService.
 */
package com.we.base.access.service;

import com.we.base.access.dto.AccessDto;
import com.we.base.access.param.AccessAddParam;
import com.we.base.access.param.AccessGetByIdParam;
import com.we.base.access.param.AccessGetByNameParam;
import com.we.base.access.param.AccessUpdateParam;
import com.we.base.common.service.IBaseService;
import com.we.core.db.page.Page;

import java.util.List;

/**
 * 权限基础服务
 */
public interface IAccessBaseService extends IBaseService<AccessDto, AccessAddParam, AccessUpdateParam> {

    List<AccessDto> getByName(AccessGetByNameParam accessGetByNameParam);

    AccessDto getById(AccessGetByIdParam accessGetByIdParam);

    /**
     * Paged variant of list; it takes a raw Page and returns results as a Page of AccessDto.
     */
    Page<AccessDto> list(Page page);

    List<AccessDto> list();
}

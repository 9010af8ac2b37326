/*
 * Contract for paging role-detail records, adding one from an add param with an int result, and
 * paging plain role records for the front listing.
 */
package com.we.biz.role.service;

import com.we.base.role.dto.RoleDto;
import com.we.biz.role.dto.RoleDetailDto;
import com.we.biz.role.param.RoleDetailAddParam;
import com.we.core.db.page.Page;

public interface IRoleDetailService {

    Page<RoleDetailDto> list(Page page);
    int roleDetailAdd(RoleDetailAddParam param);
    Page<RoleDto> listFront(Page page);
}

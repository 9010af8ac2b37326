/*
 * Declares the scope service contract, which types the generic base operations with scope DTOs and
 * add/update params and adds per-user scope listing, deletion keyed by user, type and role, and
 * paged manager queries.
 */
package com.we.base.scope.service;

import com.we.base.common.service.IBaseService;
import com.we.base.scope.dto.ScopeDto;
import com.we.base.scope.dto.ScopeManageDto;
import com.we.base.scope.param.ScopeAddParam;
import com.we.base.scope.param.ScopeManagerListForm;
import com.we.base.scope.param.ScopeUpdateParam;
import com.we.core.db.page.Page;

import java.util.List;

public interface IScopeBaseService extends IBaseService<ScopeDto, ScopeAddParam, ScopeUpdateParam> {

    List<ScopeDto> listByUserId(long userId);

    int deleteManagerScope(long userId, int type, String roleId);

    /**
     * The form carries the filters, and the untyped Page argument supplies the paging.
     */
    Page<ScopeManageDto> queryScopeManager(ScopeManagerListForm form, Page page);

}

/*
 * Declares user-mac operations: the base service's generic operations, bound to the dto and the
 * add and update params, plus a filtered listing.
 */
package com.we.base.usermac.service;

import com.we.base.common.service.IBaseService;
import com.we.base.usermac.dto.UserMacDto;
import com.we.base.usermac.param.UserMacAddParam;
import com.we.base.usermac.param.UserMacListParam;
import com.we.base.usermac.param.UserMacUpdateParam;

import java.util.List;

public interface IUserMacBaseService extends IBaseService<UserMacDto, UserMacAddParam, UserMacUpdateParam>{

    /**
     * Returns the records that match the filter fields in the given list param.
     */
    List<UserMacDto> getUserMacList(UserMacListParam param);
}

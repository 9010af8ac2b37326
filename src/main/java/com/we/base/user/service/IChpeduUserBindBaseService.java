/*
 * Lookup contract for user bindings that adds three single-record fetches to the base CRUD: by
 * Chpedu user id, by the local user id, or by Chpedu user number.
 */
package com.we.base.user.service;

import com.we.base.common.service.IBaseService;
import com.we.base.user.dto.ChpeduUserBindDto;
import com.we.base.user.param.ChpeduUserBindAddParam;
import com.we.base.user.param.ChpeduUserBindUpdateParam;

/**
 * 国家教育平台用户绑定
 */
public interface IChpeduUserBindBaseService extends IBaseService<ChpeduUserBindDto, ChpeduUserBindAddParam, ChpeduUserBindUpdateParam> {

    ChpeduUserBindDto getByChpeduUserId(String chpeduUserId);

    ChpeduUserBindDto getByZhlUserId(long zhlUserId);

    ChpeduUserBindDto getByChpeduUserNumber(String cpeduUserNumber);
}

/*
 * Defines adding, updating and deleting user bindings, and lookups by id, by content (optionally
 * with a type), by user (optionally with a type) and by a list of ids. deleteByUserId removes all
 * of one user's bindings in a single call.
 */
package com.we.biz.user.service;

import com.we.biz.user.dto.BindDto;
import com.we.biz.user.param.BindAddParam;
import com.we.biz.user.param.BindUpdateParam;

import java.util.List;

/**
 * 用户绑定(手机号、邮箱等)
 */
public interface IBindService {

    int addOne(BindAddParam bindAddParam);

    int updateOne(BindUpdateParam bindUpdateParam);

    int deleteOne(long id);

    BindDto getOne(long id);

    BindDto getByContent(String content);

    BindDto getByContentAndType(String content, int type);

    List<BindDto> getByUserId(long userId);

    List<BindDto> getByUserId(long userId, int type);

    List<BindDto> list(List<Long> ids);

    int deleteByUserId(long userId);
}

/*
 * Transactional service bean holding the picture-role base service; it declares no methods of its
 * own and adds no behavior.
 */
package com.we.biz.platform.service;

import com.we.base.platform.service.IPictureRoleBaseService;

import javax.transaction.Transactional;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Transactional
public class PictureRoleBizService implements IPictureRoleBizService {
    @Autowired
    private IPictureRoleBaseService pictureRoleBaseService;
}

/*
 * Binds IRelationService to the class–organization DTO, the validated pair parameter and
 * ObjectIdParam, adding no methods.
 */
package com.we.base.classes.service;

import com.we.base.classes.dto.ClassOrganizationDto;
import com.we.base.classes.param.ClassOrganizationParam;
import com.we.base.common.service.IRelationService;
import com.we.base.common.service.ObjectIdParam;

public interface IClassOrganizationService extends IRelationService<ClassOrganizationDto,ClassOrganizationParam,ObjectIdParam> {
}

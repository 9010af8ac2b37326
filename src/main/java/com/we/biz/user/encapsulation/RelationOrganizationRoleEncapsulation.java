/*
 * Builds the list of school ids for a query by school and role: invoke() seeds the list from the
 * parameter, and callers then append further ids to it. getSlaveIds() returns null until invoke()
 * has run, so invoke must be called first.
 */
package com.we.biz.user.encapsulation;

import com.we.biz.user.param.OrganizationIdRoleIdParam;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 学校(组织)与角色的关系条件: 学校id集合由调用方补充(可并行补充)
 */
public class RelationOrganizationRoleEncapsulation {

    private final OrganizationIdRoleIdParam organizationIdRoleIdParam;

    private List<Long> slaveIds;

    public RelationOrganizationRoleEncapsulation(OrganizationIdRoleIdParam organizationIdRoleIdParam) {
        this.organizationIdRoleIdParam = organizationIdRoleIdParam;
    }

    /**
     * 以参数里的学校id初始化学校id集合
     */
    public RelationOrganizationRoleEncapsulation invoke() {
        // The list is synchronized so that several threads can append ids at once; each call to
        // invoke replaces any earlier list.
        slaveIds = Collections.synchronizedList(new ArrayList<>());
        // A school id of 0 or less means no school was given, so for example an id of 0 leaves the
        // list empty.
        if (organizationIdRoleIdParam.getOrganizationId() > 0) {
            slaveIds.add(organizationIdRoleIdParam.getOrganizationId());
        }
        return this;
    }

    public List<Long> getSlaveIds() {
        return slaveIds;
    }
}

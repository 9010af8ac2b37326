/*
 * Checks the three services that tie a group to a class, a school or a role. Each of the first
 * three tests builds real records through base services and adds the link with the group first. It
 * then lists the link from the group (direction 1) and from the other end (direction 2), and
 * deletes it. The last test, on negative ids, shows that a link is found only in the direction it
 * was stored.
 */
package com.we.biz.group.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.area.dao.AreaDao;
import com.we.base.area.service.AreaFixture;
import com.we.base.classes.param.ClassAddParam;
import com.we.base.classes.service.IClassBaseService;
import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.group.param.GroupAddParam;
import com.we.base.group.service.IGroupBaseService;
import com.we.base.organization.param.OrganizationAddParam;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.base.role.param.RoleAddParam;
import com.we.base.role.service.IRoleBaseService;
import com.we.basedata.composite.Application;
import com.we.biz.group.dto.GroupClassDto;
import com.we.biz.group.dto.GroupOrganizationDto;
import com.we.biz.group.dto.GroupRoleDto;
import com.we.biz.group.param.GroupClassParam;
import com.we.biz.group.param.GroupOrganizationParam;
import com.we.biz.group.param.GroupRoleParam;
import com.we.core.db.idgen.IIdGen;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class GroupLinkServiceTest {

    /**
     * This is the relation type of the group end, the subject side of all three links.
     */
    private static final int GROUP = RelationTypeEnum.GROUP.intKey();

    @Autowired
    private IGroupClassService groupClassService;
    @Autowired
    private IGroupOrganizationService groupOrganizationService;
    @Autowired
    private IGroupRoleService groupRoleService;
    @Autowired
    private IGroupBaseService groupBaseService;
    @Autowired
    private IClassBaseService classBaseService;
    @Autowired
    private IOrganizationBaseService organizationBaseService;
    @Autowired
    private IRoleBaseService roleBaseService;
    @Autowired
    private AreaDao areaDao;
    @Autowired
    private IIdGen idGen;

    /**
     * Adds a group with a nanoTime-unique name and returns its id.
     */
    private long group() {
        GroupAddParam param = new GroupAddParam();
        param.setName("组" + System.nanoTime());
        return groupBaseService.addOne(param).getId();
    }

    /**
     * Adds a school in a district from the area fixture, whose province code "0101" extends to a
     * district code, and returns the school id.
     */
    private long school() {
        OrganizationAddParam param = new OrganizationAddParam();
        param.setName("学校" + System.nanoTime());
        param.setAreaCode(AreaFixture.provinceCityDistrict(areaDao, idGen) + "0101");
        return organizationBaseService.addOne(param).getId();
    }

    @Test
    void groupClassLinkedListedBothWaysAndDeleted() {
        ClassAddParam classAdd = new ClassAddParam();
        classAdd.setName("班级" + System.nanoTime());
        // The class is placed in a new school made by school().
        classAdd.setOrganizationId(school());
        long classId = classBaseService.addOne(classAdd).getId();
        long groupId = group();
        GroupClassParam link = new GroupClassParam(groupId, classId);
        // This product type keys the group-class links and goes into each ObjectIdParam of this
        // test.
        int productType = ProductTypeEnum.GROUP_CLASS.intKey();

        assertEquals(1, groupClassService.addOne(link));
        List<GroupClassDto> expected = List.of(new GroupClassDto(groupId, classId));
        assertEquals(expected, groupClassService.list(new ObjectIdParam(groupId, GROUP, 1, productType)));
        // Looking from the class uses the class relation type with direction 2, and finds the same
        // link.
        assertEquals(expected, groupClassService.list(new ObjectIdParam(classId, RelationTypeEnum.CLASS.intKey(), 2, productType)));

        // deleteOne reports one removed row; the group side must then list nothing.
        assertEquals(1, groupClassService.deleteOne(link));
        assertTrue(groupClassService.list(new ObjectIdParam(groupId, GROUP, 1, productType)).isEmpty());
    }

    @Test
    void groupOrganizationLinkedListedBothWaysAndDeleted() {
        long schoolId = school();
        long groupId = group();
        // The group is the first party and the school the second.
        GroupOrganizationParam link = new GroupOrganizationParam(groupId, schoolId);
        int productType = ProductTypeEnum.GROUP_ORGANIZATION.intKey();

        assertEquals(1, groupOrganizationService.addOne(link));
        List<GroupOrganizationDto> expected = List.of(new GroupOrganizationDto(groupId, schoolId));
        assertEquals(expected, groupOrganizationService.list(new ObjectIdParam(groupId, GROUP, 1, productType)));
        assertEquals(expected, groupOrganizationService.list(new ObjectIdParam(schoolId, RelationTypeEnum.ORGANIZATION.intKey(), 2, productType)));

        assertEquals(1, groupOrganizationService.deleteOne(link));
        // After the delete, the school side lists nothing.
        assertTrue(groupOrganizationService.list(new ObjectIdParam(schoolId, RelationTypeEnum.ORGANIZATION.intKey(), 2, productType)).isEmpty());
    }

    @Test
    void groupRoleLinkedListedBothWaysAndDeleted() {
        RoleAddParam role = new RoleAddParam();
        role.setName("角色" + System.nanoTime());
        long roleId = roleBaseService.addOne(role).getId();
        long groupId = group();
        GroupRoleParam link = new GroupRoleParam(groupId, roleId);
        int productType = ProductTypeEnum.GROUP_ROLE.intKey();

        assertEquals(1, groupRoleService.addOne(link));
        List<GroupRoleDto> expected = List.of(new GroupRoleDto(groupId, roleId));
        assertEquals(expected, groupRoleService.list(new ObjectIdParam(groupId, GROUP, 1, productType)));
        assertEquals(expected, groupRoleService.list(new ObjectIdParam(roleId, RelationTypeEnum.ROLE.intKey(), 2, productType)));
        assertTrue(groupRoleService.isExist(link));

        assertEquals(1, groupRoleService.deleteOne(link));
        // Listing from the role side after the delete returns an empty list.
        assertTrue(groupRoleService.list(new ObjectIdParam(roleId, RelationTypeEnum.ROLE.intKey(), 2, productType)).isEmpty());
    }

    /** 关系是单向的: 组是主体, 按客体方向查组或把组和角色对调都找不到 */
    @Test
    void linkIsOneWayFromGroup() {
        // Negative nanoTime gives a group id that no stored group uses, and the role id one below
        // it is also unused, so only the link added here can match.
        long groupId = -System.nanoTime();
        long roleId = groupId - 1;
        groupRoleService.addOne(new GroupRoleParam(groupId, roleId));
        int productType = ProductTypeEnum.GROUP_ROLE.intKey();

        // Asking for the group's own id in direction 2 treats it as the object side, where it
        // never appears.
        assertTrue(groupRoleService.list(new ObjectIdParam(groupId, GROUP, 2, productType)).isEmpty());
        // Swapping the ids makes the role the subject, and no such row was written.
        assertFalse(groupRoleService.isExist(new GroupRoleParam(roleId, groupId)));
    }
}

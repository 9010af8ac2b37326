/*
 * Spring Boot integration tests for the role link services: role–access, role–function and
 * role–platform links, and whole role details saved in one call. Each test creates its own rows
 * through the base services. Names or raw ids come from System.nanoTime(), so tests need no shared
 * data. Links are read back with ObjectIdParam queries keyed by the ROLE relation type and one
 * product type per link kind. Assertions check the counts that add and delete calls return, the
 * shape of listed results, and that a second detail save replaces the first one's functions and
 * platforms.
 */
package com.we.biz.role.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.common.enums.ProductTypeEnum;
import com.we.base.common.enums.RelationTypeEnum;
import com.we.base.common.service.ObjectIdParam;
import com.we.base.function.dto.FunctionDto;
import com.we.base.function.param.FunctionAddParam;
import com.we.base.function.service.IFunctionBaseService;
import com.we.base.platform.dto.PlatformDto;
import com.we.base.platform.param.PlatformAddParam;
import com.we.base.platform.service.IPlatformBaseService;
import com.we.base.role.dto.RoleDto;
import com.we.base.role.param.RoleAddParam;
import com.we.base.role.service.IRoleBaseService;
import com.we.basedata.composite.Application;
import com.we.biz.role.dto.RoleAccessDto;
import com.we.biz.role.dto.RoleDetailDto;
import com.we.biz.role.param.RoleAccessParam;
import com.we.biz.role.param.RoleDetailAddParam;
import com.we.biz.role.param.RoleFunctionParam;
import com.we.biz.role.param.RolePlatformParam;
import com.we.core.db.page.Page;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * RANDOM_PORT starts the full application context with a web server, but every test here calls the
 * services directly.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class RoleLinkServicesTest {

    /**
     * Relation type key used as the second ObjectIdParam argument in every role-side query below.
     */
    private static final int ROLE = RelationTypeEnum.ROLE.intKey();

    @Autowired
    private IRoleAccessService roleAccessService;
    @Autowired
    private IRoleFunctionService roleFunctionService;
    @Autowired
    private IRolePlatformService rolePlatformService;
    @Autowired
    private IRoleDetailService roleDetailService;
    @Autowired
    private IRoleBaseService roleBaseService;
    @Autowired
    private IFunctionBaseService functionBaseService;
    @Autowired
    private IPlatformBaseService platformBaseService;

    /**
     * Stores a role under a nanoTime-based name so repeated runs never clash on the name; the type
     * is passed through, and frontRolesListOnlyFrontRoles uses 1 and 2.
     */
    private RoleDto addRole(int type) {
        RoleAddParam param = new RoleAddParam();
        param.setName("角色" + System.nanoTime());
        param.setType(type);
        return roleBaseService.addOne(param);
    }

    /**
     * Stores a function whose name and code are the same unique string, with the given parent id;
     * the tree test passes 0 for a root. Only the new id is returned.
     */
    private long addFunction(long parentId) {
        String name = "功能" + System.nanoTime();
        return functionBaseService.addOne(new FunctionAddParam(name, name, 1, parentId, 1, null, "", "", 1, 1)).getId();
    }

    /**
     * Stores a platform with a unique name and fixed type and state values, and returns its id.
     */
    private long addPlatform() {
        PlatformAddParam param = new PlatformAddParam();
        param.setName("网校" + System.nanoTime());
        param.setType(2);
        param.setState(2);
        return platformBaseService.addOne(param).getId();
    }

    @Test
    void roleAccessLinkedListedAndDeleted() {
        // No role or access row is created; the link pairs two fresh numbers, roleId and roleId +
        // 1, so each run has its own pair.
        long roleId = System.nanoTime();
        RoleAccessParam link = new RoleAccessParam(roleId, roleId + 1);
        assertEquals(1, roleAccessService.addOne(link));
        assertTrue(roleAccessService.isExist(link));
        // Reads links from the role side: the role id, the ROLE type, 1 as third argument and the
        // ROLE_ACCESS product type.
        ObjectIdParam ofRole = new ObjectIdParam(roleId, ROLE, 1, ProductTypeEnum.ROLE_ACCESS.intKey());
        // The list is compared with List.equals, so it relies on RoleAccessDto equality covering
        // both ids.
        assertEquals(List.of(new RoleAccessDto(roleId, roleId + 1)), roleAccessService.list(ofRole));
        // Delete must report one removed row, after which isExist turns false for the same pair.
        assertEquals(1, roleAccessService.deleteOne(link));
        assertFalse(roleAccessService.isExist(link));
    }

    /** 角色的功能按父子组成树: 根是 parentId 为 0 的, 子功能挂在父功能下 */
    @Test
    void roleFunctionsComeBackAsATree() {
        long roleId = System.nanoTime();
        long root = addFunction(0);
        long child = addFunction(root);
        // addBatch returns the number of links stored, 2 here for root and child.
        assertEquals(2, roleFunctionService.addBatch(List.of(new RoleFunctionParam(roleId, root), new RoleFunctionParam(roleId, child))));
        List<FunctionDto> tree = roleFunctionService.listFunctionsByRoleId(roleId);
        // Only the root sits at top level; the child is reached through the root's getChildren,
        // not as a second entry.
        assertEquals(1, tree.size());
        assertEquals(root, tree.get(0).getId());
        assertEquals(child, tree.get(0).getChildren().get(0).getId());

        // After the child is unlinked, listById returns plain function ids rather than a tree, and
        // only the root's id is left.
        roleFunctionService.deleteBatch(List.of(new RoleFunctionParam(roleId, child)));
        assertEquals(List.of(root), roleFunctionService.listById(new ObjectIdParam(roleId, ROLE, 1, ProductTypeEnum.ROLE_FUNCTION.intKey())));
    }

    @Test
    void rolePlatformsAreListedAsPlatforms() {
        long roleId = System.nanoTime();
        long platformId = addPlatform();
        assertEquals(1, rolePlatformService.addBatch(List.of(new RolePlatformParam(roleId, platformId))));
        // listPlatformsById resolves the linked ids to full PlatformDto rows; only their ids are
        // compared.
        List<PlatformDto> platforms = rolePlatformService.listPlatformsById(roleId);
        assertEquals(List.of(platformId), platforms.stream().map(PlatformDto::getId).collect(Collectors.toList()));
        // isExist takes the same param type that addBatch stored.
        assertTrue(rolePlatformService.isExist(new RolePlatformParam(roleId, platformId)));
    }

    /** 再次保存角色详情: 缺的功能/平台补上, 多余的删掉; 只有平台 "全部" 时列出一个全部平台 */
    @Test
    void roleDetailSavedTwiceKeepsOnlyTheNewFunctionsAndPlatforms() {
        // Type 2 is the type that listFront leaves out in frontRolesListOnlyFrontRoles.
        RoleDto role = addRole(2);
        long f1 = addFunction(0);
        long f2 = addFunction(0);
        long f3 = addFunction(0);
        long platformId = addPlatform();
        // The first save must return 3, which equals the two functions plus the one platform
        // passed in.
        assertEquals(3, roleDetailService.roleDetailAdd(new RoleDetailAddParam(role.getId(), 1, 1, List.of(f1, f2), List.of(platformId))));
        assertEquals(List.of(platformId), rolePlatformService.listById(new ObjectIdParam(role.getId(), ROLE, 1, ProductTypeEnum.ROLE_PLATFORM.intKey())));

        // Keeps f2, drops f1, adds f3, and passes a platform list holding only 0L; the last
        // assertions expect it listed as one platform named 全部平台 instead of a stored row.
        roleDetailService.roleDetailAdd(new RoleDetailAddParam(role.getId(), 1, 1, List.of(f2, f3), List.of(0L)));

        // Page 1 of size 1 is read only to learn the total. Page number total of size 1 is then
        // the last detail row; with 40 rows that is page 40. The test expects the role just added
        // to be that last row.
        Page<RoleDetailDto> first = roleDetailService.list(new Page<>(1, 1));
        RoleDetailDto detail = roleDetailService.list(new Page<>((int) first.getTotal(), 1)).getList().get(0);
        assertEquals(role.getId(), detail.getId());
        // Ids are sorted before comparison, so the order list() gives them in doesn't matter, but
        // the result must equal [f2, f3], which needs f2 below f3.
        assertEquals(List.of(f2, f3), detail.getFunctionDtoList().stream().map(FunctionDto::getId).sorted().collect(Collectors.toList()));
        assertEquals(1, detail.getPlatformDtoList().size());
        assertEquals("全部平台", detail.getPlatformDtoList().get(0).getName());
    }

    @Test
    void frontRolesListOnlyFrontRoles() {
        RoleDto front = addRole(1);
        RoleDto back = addRole(2);
        // A page size of 1000000 keeps every front role on the first page as long as fewer than a
        // million exist, so both new ids can be checked.
        Page<RoleDto> page = roleDetailService.listFront(new Page<>(1, 1000000));
        List<Long> ids = page.getList().stream().map(RoleDto::getId).collect(Collectors.toList());
        // One assertion covers both sides: the type 1 role is listed and the type 2 role is not.
        assertTrue(ids.contains(front.getId()) && !ids.contains(back.getId()));
    }
}

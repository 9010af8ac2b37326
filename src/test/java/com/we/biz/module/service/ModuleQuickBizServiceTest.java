/*
 * Integration tests for per-user quick-access module lists on one client type, run in the full
 * Spring Boot context. addUser creates a role, a user holding it, and a platform key. It must run
 * before addModule, because addModule reads the roleId and platformId fields that addUser sets.
 * addModule creates a usable module detail and links it to that role and platform, so module
 * listings for the user can find it. quick reduces a list result to ids, so the assertions also
 * check order. The tests cover how the list starts and changes, the null result, and how use logs
 * and quick modules exclude each other.
 */
package com.we.biz.module.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.we.base.module.dto.ModuleDetailBizDto;
import com.we.base.module.dto.ModuleOperationalLogDto;
import com.we.base.module.param.ModuleAddParam;
import com.we.base.module.param.ModuleOperationalLogAddparam;
import com.we.base.module.param.ModuleOperationalLogListparam;
import com.we.base.module.param.ModuleQuickAddParam;
import com.we.base.module.param.ModuleQuickBizUpdateParam;
import com.we.base.module.param.ModuleQuickListParam;
import com.we.base.module.param.ModuleQuickUpdateParam;
import com.we.base.module.service.IModuleBaseService;
import com.we.base.role.param.RoleAddParam;
import com.we.base.role.service.IRoleBaseService;
import com.we.base.user.param.UserAddParam;
import com.we.base.user.service.IUserBaseService;
import com.we.basedata.composite.Application;
import com.we.biz.module.param.ModuleDetailBizAddParam;
import com.we.biz.module.param.PlatformModuleParam;
import com.we.biz.module.param.RoleModuleParam;
import com.we.biz.user.param.UserRoleParam;
import com.we.biz.user.service.IUserRoleService;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ModuleQuickBizServiceTest {

    /**
     * Client type put on every module and every query; a module must carry this type to be found.
     */
    private static final int CLIENT = 8;

    @Autowired
    private IModuleQuickBizService moduleQuickBizService;
    @Autowired
    private IModuleOperationalLogBizService moduleOperationalLogBizService;
    @Autowired
    private IModuleDetailBizService moduleDetailBizService;
    @Autowired
    private IModuleBaseService moduleBaseService;
    @Autowired
    private IRoleModuleService roleModuleService;
    @Autowired
    private IPlatformModuleService platformModuleService;
    @Autowired
    private IRoleBaseService roleBaseService;
    @Autowired
    private IUserBaseService userBaseService;
    @Autowired
    private IUserRoleService userRoleService;

    /**
     * Set by addUser and read by addModule, so they always refer to the role and platform of the
     * current test's user.
     */
    private long roleId;
    private long platformId;

    /** 一个有角色的用户; 角色的模块都放在平台 platformId 上 */
    private long addUser() {
        RoleAddParam role = new RoleAddParam();
        role.setName("角色" + System.nanoTime());
        roleId = roleBaseService.addOne(role).getId();
        // No platform record is created; this nanoTime value only serves as a key linking this
        // test's modules, keeping other tests' modules off it.
        platformId = System.nanoTime();
        long userId = userBaseService.add(new UserAddParam("用户" + System.nanoTime(), "a.png", "Pass1234")).getId();
        userRoleService.addOne(new UserRoleParam(userId, roleId));
        return userId;
    }

    /** 角色可用的模块; base 为真时是基础功能(模块代码的 base_mark 为 1) */
    private long addModule(boolean base) {
        // Unique module code from the clock: a nanoTime of 12,345,678,901,234 gives remainder
        // 678,901,234 and code 678,901,235. The +1 turns a remainder of 0 into code 1, and the
        // result fits an int.
        int code = (int) (System.nanoTime() % 1000000000L) + 1;
        // Adds a module-code row with base mark 1 under the same code, which is what makes the
        // detail built below count as a base module.
        if (base) {
            ModuleAddParam module = new ModuleAddParam();
            module.setCode(code);
            module.setName("基础" + code);
            module.setBaseMark(1);
            moduleBaseService.addOne(module);
        }
        ModuleDetailBizAddParam param = new ModuleDetailBizAddParam();
        param.setModuleCode(code);
        param.setName("模块" + code);
        param.setUseStatus(1);
        param.setClientTypes(List.of(CLIENT));
        long moduleId = moduleDetailBizService.add(param).getId();
        // Both links are needed: the role link makes the module usable by the user and the
        // platform link places it on the platform queried by quick.
        roleModuleService.addOne(new RoleModuleParam(roleId, moduleId));
        platformModuleService.addOne(new PlatformModuleParam(platformId, moduleId));
        return moduleId;
    }

    private List<Long> quick(long userId) {
        return moduleQuickBizService.list(new ModuleQuickListParam(userId, CLIENT, platformId)).stream()
                .map(ModuleDetailBizDto::getId).collect(Collectors.toList());
    }

    /** 第一次取快捷功能时存下基础功能; 之后可改、可加、可删 */
    @Test
    void quickModulesStartWithTheBaseModulesAndCanBeChanged() {
        // One base and one non-base module: the first listing is expected to hold only the base
        // one.
        long userId = addUser();
        long base = addModule(true);
        long other = addModule(false);
        assertEquals(List.of(base), quick(userId));
        // A repeated listing must give the same single id, so a second call does not store the
        // base modules again.
        assertEquals(List.of(base), quick(userId));

        // An update with one entry replaces the whole list, leaving only other.
        ModuleQuickUpdateParam only = new ModuleQuickUpdateParam();
        only.setModuleDetailId(other);
        ModuleQuickBizUpdateParam update = new ModuleQuickBizUpdateParam();
        update.setUserId(userId);
        update.setClientType(CLIENT);
        update.setUpdateParams(List.of(only));
        moduleQuickBizService.update(update);
        assertEquals(List.of(other), quick(userId));

        // The new entry goes after the existing one, hence the expected order other, base.
        ModuleQuickAddParam add = new ModuleQuickAddParam(base, userId, 0, CLIENT);
        add.setCreaterId(userId);
        moduleQuickBizService.add(List.of(add));
        assertEquals(List.of(other, base), quick(userId));
        // Deletes only the listed detail ids for this user; base stays.
        moduleQuickBizService.deleteByParams(userId, List.of(other));
        assertEquals(List.of(base), quick(userId));
    }

    @Test
    void aUserWithNoModuleHasNoQuickModules() {
        long userId = addUser();
        // With no modules linked to the user's role, the service returns null rather than an empty
        // list.
        assertNull(moduleQuickBizService.list(new ModuleQuickListParam(userId, CLIENT, platformId)));
    }

    /**
     * Logs one use of the module by the user on CLIENT.
     */
    private void use(long userId, long module) {
        ModuleOperationalLogAddparam used = new ModuleOperationalLogAddparam();
        used.setModuleDetailId(module);
        used.setClientType(CLIENT);
        used.setCreaterId(userId);
        moduleOperationalLogBizService.add(used);
    }

    /** 用过的模块记入操作日志, 每个模块一行记使用次数; 快捷功能不在日志列表里 */
    @Test
    void aModuleUsedIsLoggedUntilAddedToTheQuickModules() {
        long userId = addUser();
        // Must follow addUser, which overwrites platformId, and precede addModule so both modules
        // land on platform 1.
        platformId = 1; // 日志列表按默认平台 1 取快捷功能
        long first = addModule(false);
        long second = addModule(false);
        use(userId, first);
        use(userId, first);
        use(userId, second);

        ModuleOperationalLogListparam byUser = new ModuleOperationalLogListparam();
        byUser.setCreaterId(userId);
        byUser.setClientType(CLIENT);
        List<ModuleOperationalLogDto> logs = moduleOperationalLogBizService.list(byUser);
        // One row per module, ordered first then second; first was used twice, so the counts are 2
        // then 1.
        assertEquals(List.of(first, second), logs.stream().map(ModuleOperationalLogDto::getModuleDetailId).collect(Collectors.toList()));
        assertEquals(List.of(2, 1), logs.stream().map(ModuleOperationalLogDto::getNumber).collect(Collectors.toList()));

        // After first becomes a quick module, a further use of it must not bring it back into the
        // log list, which then holds only second.
        ModuleQuickAddParam quick = new ModuleQuickAddParam(first, userId, 0, CLIENT);
        quick.setCreaterId(userId);
        moduleQuickBizService.add(List.of(quick));
        use(userId, first);
        assertEquals(List.of(second), moduleOperationalLogBizService.list(byUser).stream()
                .map(ModuleOperationalLogDto::getModuleDetailId).collect(Collectors.toList()));
    }
}

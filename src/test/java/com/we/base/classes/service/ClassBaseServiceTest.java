/*
 * Integration tests for the class service that also watch Redis. Updates and deletes must publish
 * JSON messages on the base_user_topic channel, and add is refused while a Redis key for the same
 * organization and name is held. The main test builds a school in a fresh area and adds a class.
 * It renames the class while a RedisChannelProbe listens, then runs every lookup against the new
 * name or code. Finally it deletes two classes in one call and waits for a message per id. The
 * other tests hold the add key by hand, check that a failed add leaves no key behind, and check
 * that an empty search keyword is refused.
 */
package com.we.base.classes.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.we.base.area.dao.AreaDao;
import com.we.base.area.service.AreaFixture;
import com.we.base.classes.dto.ClassDto;
import com.we.base.classes.param.ClassAddParam;
import com.we.base.classes.param.ClassCodeListParam;
import com.we.base.classes.param.ClassListKeywordParam;
import com.we.base.classes.param.ClassOrganizationIdParam;
import com.we.base.classes.param.ClassScopeParam;
import com.we.base.classes.param.ClassUpdateParam;
import com.we.base.message.service.RedisChannelProbe;
import com.we.base.organization.param.OrganizationAddParam;
import com.we.base.organization.service.IOrganizationBaseService;
import com.we.core.common.exception.impl.BusinessException;
import com.we.core.common.exception.impl.ParamException;
import com.we.core.common.util.Md5Util;
import com.we.core.db.idgen.IIdGen;
import com.we.core.db.page.Page;
import com.we.core.redis.IRedisDao;
import com.we.core.redis.util.RedisUniUtil;
import com.we.basedata.composite.Application;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.connection.RedisConnectionFactory;

@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ClassBaseServiceTest {

    @Autowired
    private IClassBaseService classBaseService;

    @Autowired
    private IOrganizationBaseService organizationBaseService;

    @Autowired
    private AreaDao areaDao;

    @Autowired
    private IIdGen idGen;

    @Autowired
    private IRedisDao redisDao;

    @Autowired
    private RedisConnectionFactory redisConnectionFactory;

    /**
     * Name and code get separate nanoTime values, so each call yields a fresh pair; the caller
     * supplies the organization id.
     */
    private ClassAddParam newClass(long organizationId) {
        ClassAddParam param = new ClassAddParam();
        param.setOrganizationId(organizationId);
        param.setName("班级" + System.nanoTime());
        param.setCode("C" + System.nanoTime());
        return param;
    }

    @Test
    void addUpdateListAndSearchClasses() throws Exception {
        String province = AreaFixture.provinceCityDistrict(areaDao, idGen);
        OrganizationAddParam school = new OrganizationAddParam();
        school.setName("学校" + System.nanoTime());
        school.setAreaCode(province + "0101");
        // The school sits in the fixture's district, province + "0101", which is what lets
        // listByScope find the class by the province code further down.
        long schoolId = organizationBaseService.addOne(school).getId();

        ClassAddParam add = newClass(schoolId);
        ClassDto added = classBaseService.addOne(add);
        ClassUpdateParam update = new ClassUpdateParam();
        update.setId(added.getId());
        update.setName(add.getName() + "改");
        update.setCode(add.getCode());
        // The probe subscribes before updateOne runs because Redis publish reaches only current
        // subscribers, so a message sent earlier would be lost.
        try (RedisChannelProbe probe = new RedisChannelProbe(redisConnectionFactory, "base_user_topic")) {
            assertEquals(1, classBaseService.updateOne(update));
            // The quoted fragments match the JSON text, namely the action name as a string value
            // and the id as a number after the "id" key; await gives null if no such message comes
            // within five seconds.
            assertNotNull(probe.await("\"update_class\"", "\"id\":" + added.getId()));
        }

        assertEquals(update.getName(), classBaseService.listByOrganizationId(new ClassOrganizationIdParam(schoolId)).get(0).getName());
        ClassListKeywordParam keyword = new ClassListKeywordParam();
        keyword.setKeyword(update.getName());
        assertEquals(added.getId(), classBaseService.list4Search(keyword).get(0).getId());
        assertEquals(added.getId(), classBaseService.listByCode(new ClassCodeListParam(add.getCode()), new Page()).getList().get(0).getId());
        // The new name is passed inside a code param, so listByNameOrCode must match on name as
        // well as code.
        assertEquals(added.getId(), classBaseService.listByNameOrCode(new ClassCodeListParam(update.getName()), new Page()).getList().get(0).getId());
        // Scope is given as the province code alone, with null for the second value, and still
        // reaches a class whose school lies two levels below.
        assertEquals(added.getId(), classBaseService.listByScope(new ClassScopeParam(province, null)).get(0).getId());

        // 一次删除几个班级: 每个都有删除消息
        long other = classBaseService.addOne(newClass(schoolId)).getId();
        try (RedisChannelProbe probe = new RedisChannelProbe(redisConnectionFactory, "base_user_topic")) {
            // Both ids go in one call and the count 2 comes back; the probe then expects a
            // separate delete_class message for each id.
            assertEquals(2, classBaseService.delete(List.of(added.getId(), other)));
            assertNotNull(probe.await("\"delete_class\"", "\"id\":" + added.getId()));
            assertNotNull(probe.await("\"delete_class\"", "\"id\":" + other));
        }
    }

    @Test
    void addIsRefusedWhileItsLockIsHeld() {
        // The organization id is simply a freshly generated id, enough to build a distinct lock
        // key.
        ClassAddParam add = newClass(idGen.getId());
        // The key is the organization id and name concatenated and MD5-hashed, e.g. md5("42班级9")
        // for id 42 and name "班级9", stored under the "classBaseService" prefix.
        String key = "add_class_" + Md5Util.md5(add.getOrganizationId() + add.getName());
        // Holding the key with a 10 expiry makes addOne see a create already in progress and throw
        // the fixed BusinessException message.
        RedisUniUtil.setNxAndExpire(redisDao, "classBaseService", key, "1", 10);
        try {
            BusinessException e = assertThrows(BusinessException.class, () -> classBaseService.addOne(add));
            assertEquals("正在创建中，请重试！", e.getMessage());
        } finally {
            // The finally block removes the key so a failed assertion doesn't leave it blocking
            // adds for this organization and name until it expires.
            RedisUniUtil.del(redisDao, "classBaseService", key);
        }
    }

    @Test
    void addWithoutNameIsRefusedAndFreesItsLock() {
        ClassAddParam add = newClass(idGen.getId());
        add.setName(null);
        assertThrows(ParamException.class, () -> classBaseService.addOne(add));
        // With a null name the concatenation yields the text "null", so this is the key an add for
        // this organization and name would use; none may remain after the ParamException.
        assertFalse(redisDao.exists(RedisUniUtil.key("classBaseService", "add_class_" + Md5Util.md5(add.getOrganizationId() + "null"))));
    }

    @Test
    void searchWithoutKeywordIsRefused() {
        // A fresh param has no keyword, and it must be refused with the fixed empty-keyword
        // message.
        ParamException e = assertThrows(ParamException.class, () -> classBaseService.list4Search(new ClassListKeywordParam()));
        assertEquals("关键字不可为空", e.getMessage());
    }
}

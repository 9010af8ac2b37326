-- 用户服务用到的固定角色: id 1 学生、2 老师、3 家长 (RoleTypeEnum 的 key; 前台角色, 类型 1 = UserRoleTypeEnum.FRONT)
INSERT IGNORE INTO bu_role (id, name, type) VALUES (1, '学生', 1), (2, '老师', 1), (3, '家长', 1);

-- Web sessions saved by util.session.JDBCStore (SessionListener): one row per session id, with
-- its times and its attributes serialized as one map.
USE MAIN;

CREATE TABLE JHF_WEB_SESSION (
    SESSION_ID varchar(255) not null,
    CREATION_TIME datetime,
    LAST_ACCESSED_TIME datetime,
    MAX_INACTIVE_INTERVAL int,
    SESSION_DATA longblob,
    primary key (SESSION_ID)
) ENGINE=InnoDB;

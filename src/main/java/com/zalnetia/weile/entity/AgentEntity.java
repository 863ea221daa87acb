package com.zalnetia.weile.entity;

import java.io.Serializable;

public class AgentEntity implements Serializable {
}

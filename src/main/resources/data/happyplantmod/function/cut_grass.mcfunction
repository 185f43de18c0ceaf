# Cuts grass in a radius of 5 blocks around the clicked block
fill ~-5 ~-1 ~-5 ~5 ~2 ~5 air replace minecraft:short_grass
fill ~-5 ~-1 ~-5 ~5 ~2 ~5 air replace minecraft:tall_grass
